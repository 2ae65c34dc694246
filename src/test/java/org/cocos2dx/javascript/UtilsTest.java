/*
 * Unit tests of the certification checks, the play-hour window and the AES request encoding; the
 * time-based cases use the Robolectric clock.
 */
package org.cocos2dx.javascript;

import static org.cocos2dx.javascript.TestSupport.setClock;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;

import javax.crypto.Cipher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    @Test
    public void nameMustBeChineseOnly() {
        assertTrue(Utils.checkStrChese("欧阳娜娜"));
        assertFalse(Utils.checkStrChese("张3"));
        assertFalse(Utils.checkStrChese("Tom"));
        // The empty name fails because the pattern needs at least one character.
        assertFalse(Utils.checkStrChese(""));
    }

    @Test
    public void idNumberNeedsItsCheckCharacter() {
        assertTrue(Utils.checkIDCard("110101199003071233"));
        // Both upper-case and lower-case x match the check character X.
        assertTrue(Utils.checkIDCard("11010120081214002X"));
        assertTrue(Utils.checkIDCard("11010120081214002x"));
        assertFalse(Utils.checkIDCard("110101199003071234"));
        // The same digits with 0 in place of X fail the checksum.
        assertFalse(Utils.checkIDCard("110101200812140020"));
        // 17 characters fail the length check, and an X anywhere but the last place fails the
        // pattern.
        assertFalse(Utils.checkIDCard("11010119900307123"));
        assertFalse(Utils.checkIDCard("1101011990030712X3"));
    }

    @Test
    public void adultFromTheEighteenthBirthday() throws Exception {
        // Three y letters still parse a four-digit year.
        SimpleDateFormat sdf = new SimpleDateFormat("yyy-MM-dd");
        setClock(2026, 12, 14, 0, 0);
        // At midnight on the 18th birthday the check passes; for someone born one day later it
        // fails.
        assertTrue(Utils.checkAdult(sdf.parse("2008-12-14")));
        assertFalse(Utils.checkAdult(sdf.parse("2008-12-15")));
    }

    @Test
    public void playTimeIsTheHourFromEightPm() {
        // 19:59 and 21:00 fall just outside the window, while 20:00 and 20:59 are its two ends.
        setClock(2026, 12, 14, 19, 59);
        assertFalse(Utils.checkGameTime());
        setClock(2026, 12, 14, 20, 0);
        assertTrue(Utils.checkGameTime());
        setClock(2026, 12, 14, 20, 59);
        assertTrue(Utils.checkGameTime());
        setClock(2026, 12, 14, 21, 0);
        assertFalse(Utils.checkGameTime());
    }

    @Test
    public void aesEncodingIsUrlSafeAndDecodesWithTheKey() throws Exception {
        String content = "{\"name\":\"张三\",\"cardNo\":\"110101199003071233\",\"gameAppkey\":\"??>>~~\"}";
        String encoded = AES.encode(content);
        // Only the URL-safe alphabet and = padding may appear.
        assertTrue(encoded, encoded.matches("[A-Za-z0-9_=-]+"));
        // Decrypting with the same key and mode gives back the exact text, Chinese characters
        // included.
        byte[] plain = AES.cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(encoded, Base64.URL_SAFE));
        assertEquals(content, new String(plain, StandardCharsets.UTF_8));
    }
}
