/*
 * Stand-in for the game SDK (sign-in and billing services are not rebuilt here).
 * Each call answers at once with an event to the registered receiver's methods marked
 * @Subscribe(event = N): 1 init success, 2 init failure, 4 login success (an empty sid:
 * offline sign-in, as there is no account server here), 7 pay success, 8 pay exit, 15 exit.
 * Billing answers unpaid; only a test's own setNextPayPaid(true) makes the next pay answer paid.
 */
package cn.uc.gamesdk;

import android.app.Activity;
import android.os.Bundle;

import java.lang.reflect.Method;

import cn.gundam.sdk.shell.even.SDKEventReceiver;
import cn.gundam.sdk.shell.even.Subscribe;
import cn.gundam.sdk.shell.exception.AliLackActivityException;
import cn.gundam.sdk.shell.exception.AliNotInitException;
import cn.gundam.sdk.shell.param.SDKParams;

public class UCGameSdk {
    private static final UCGameSdk sdk = new UCGameSdk();
    private SDKEventReceiver receiver;
    private boolean initialised;
    private boolean nextPayPaid;

    public static UCGameSdk defaultSdk() {
        return sdk;
    }

    public void registerSDKEventReceiver(SDKEventReceiver receiver) {
        this.receiver = receiver;
    }

    public void unregisterSDKEventReceiver(SDKEventReceiver receiver) {
        if (this.receiver == receiver) {
            this.receiver = null;
        }
    }

    public void setNextPayPaid(boolean paid) {
        nextPayPaid = paid;
    }

    public void initSdk(Activity activity, SDKParams params) throws AliLackActivityException {
        if (activity == null) {
            throw new AliLackActivityException();
        }
        if (params == null || params.get("gameParams") == null) {
            send(2, "gameParams missing");
            return;
        }
        initialised = true;
        send(1, null);
    }

    public void login(Activity activity, SDKParams params) throws AliLackActivityException, AliNotInitException {
        checkReady(activity);
        send(4, "");
    }

    public void pay(Activity activity, SDKParams params) throws AliLackActivityException, AliNotInitException {
        checkReady(activity);
        if (!nextPayPaid) {
            send(8, "pay exit");
            return;
        }
        nextPayPaid = false;
        Bundle bundle = new Bundle();
        bundle.putString("response", "cp_order_id=" + params.get("cp_order_id") + "&order_amount=" + params.get("order_amount"));
        send(7, bundle);
    }

    public void exit(Activity activity, SDKParams params) throws AliLackActivityException, AliNotInitException {
        checkReady(activity);
        send(15, "exit");
    }

    private void checkReady(Activity activity) throws AliLackActivityException, AliNotInitException {
        if (activity == null) {
            throw new AliLackActivityException();
        }
        if (!initialised) {
            throw new AliNotInitException();
        }
    }

    private void send(int event, Object arg) {
        if (receiver == null) {
            return;
        }
        for (Method method : receiver.getClass().getDeclaredMethods()) {
            Subscribe subscribe = method.getAnnotation(Subscribe.class);
            // a '$' in the name marks a copy that a tool made (the test host's instrumentation), not a method of the source
            if (subscribe == null || subscribe.event() != event || method.getName().contains("$")) {
                continue;
            }
            method.setAccessible(true);
            try {
                if (method.getParameterTypes().length == 0) {
                    method.invoke(receiver);
                } else {
                    method.invoke(receiver, arg);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
