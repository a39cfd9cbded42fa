package unnamed;

import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

/** A fuel rewards location's display message as a set member: its constructor takes a null text and a null type. */
public class FuelRewardsMessageTest {

    @Test
    public void aMessageWithoutTextOrTypeCanBeHashed() {
        Set<FuelRewardsMessage> messages = new HashSet<>();
        messages.add(new FuelRewardsMessage(null, "info"));
        messages.add(new FuelRewardsMessage("Save 10c", null));

        assertTrue(messages.contains(new FuelRewardsMessage(null, "info")));
        assertTrue(messages.contains(new FuelRewardsMessage("Save 10c", null)));
    }
}
