package stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.checkout.android_sdk.Utils.CardUtils;
import com.checkout.android_sdk.Utils.CardUtils.Cards;
import org.junit.Test;

public class CardUtilsTest {

    @Test
    public void detectsSchemesAndChecksNumbers() {
        String[][] cards = {
            {"4111111111111111", "VISA"}, {"5555555555554444", "MASTERCARD"}, {"2223000048400011", "MASTERCARD"},
            {"378282246310005", "AMEX"}, {"6011111111111117", "DISCOVER"}, {"3530111333300000", "JCB"},
            {"30569309025904", "DINERSCLUB"}, {"6200000000000005", "UNIONPAY"}, {"6759649826438453", "MAESTRO"},
        };
        for (String[] card : cards) {
            assertEquals(card[0], Cards.valueOf(card[1]), CardUtils.getType(card[0]));
            assertTrue(card[0], CardUtils.isValidCard(card[0]));
        }
        assertEquals(Cards.DEFAULT, CardUtils.getType("9999"));
        assertFalse(CardUtils.isValidCard("4111111111111112"));
        assertFalse(CardUtils.isValidCard("41111111"));
        assertFalse(CardUtils.isValidCard(null));
    }

    @Test
    public void checksCvvAndExpiry() {
        assertTrue(CardUtils.isValidCvv("123", Cards.VISA));
        assertTrue(CardUtils.isValidCvv("1234", Cards.AMEX));
        assertFalse(CardUtils.isValidCvv("123", Cards.AMEX));
        assertFalse(CardUtils.isValidCvv("12a", Cards.VISA));
        assertTrue(CardUtils.isValidDate("12", "2099"));
        assertFalse(CardUtils.isValidDate("13", "2099"));
        assertFalse(CardUtils.isValidDate("01", "2000"));
        assertFalse(CardUtils.isValidDate("ab", "2099"));
    }
}
