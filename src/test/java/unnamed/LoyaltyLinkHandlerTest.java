/*
 * Checks that LoyaltyLinkHandler reads a different query parameter for each program. From the same
 * link, AIR_MILES takes code and CAA takes membershipNumber, and a CAA link without
 * membershipNumber reaches onLinkNotFound. The listener writes the program and code, or none, into
 * heard.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.telnono.fireblade.presentation.loyalty.model.LoyaltyProgramType;

import org.junit.Test;

public class LoyaltyLinkHandlerTest {
    private final StringBuilder heard = new StringBuilder();
    private final LoyaltyLinkListener listener = new LoyaltyLinkListener() {
        @Override
        public void onLinkFound(String code, LoyaltyProgramType loyaltyProgramType) {
            heard.append(loyaltyProgramType).append(':').append(code);
        }

        @Override
        public void onLinkNotFound() {
            heard.append("none");
        }
    };

    @Test
    public void eachProgramReadsItsOwnParameter() {
        new LoyaltyLinkHandler(LoyaltyProgramType.AIR_MILES).resolveFromUrl("app://link?code=AM123&membershipNumber=9", listener);
        assertEquals("AIR_MILES:AM123", heard.toString());
        // Clears what the first handler reported so the next assertion sees only the CAA result.
        heard.setLength(0);
        new LoyaltyLinkHandler(LoyaltyProgramType.CAA).resolveFromUrl("app://link?code=AM123&membershipNumber=9", listener);
        assertEquals("CAA:9", heard.toString());
    }

    @Test
    public void aLinkWithoutTheProgramsParameterIsNotFound() {
        new LoyaltyLinkHandler(LoyaltyProgramType.CAA).resolveFromUrl("app://link?code=AM123", listener);
        assertEquals("none", heard.toString());
    }
}
