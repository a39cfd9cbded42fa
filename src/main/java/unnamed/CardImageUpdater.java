/*
 * Two-argument callback that sets a card's main image to the second string argument; the first
 * argument must be non-null but plays no other part.
 */
package unnamed;

import com.telnono.b2c.designsystem.card.ShellCardModular;
import kotlin.jvm.internal.Lambda;

public final class CardImageUpdater extends Lambda implements BinaryFunction {
    public final ShellCardModular card;

    public CardImageUpdater(ShellCardModular shellCardModular) {
        super(2);
        this.card = shellCardModular;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Both arguments are cast to String, so any other type throws ClassCastException.
        String unusedArgument = (String) p0;
        String videoThumbnail = (String) p1;
        Preconditions3.checkNotNull(unusedArgument, "<anonymous parameter 0>");
        Preconditions3.checkNotNull(videoThumbnail, "videoThumbnail");
        this.card.setMainImage(videoThumbnail);
        return UnitValue.INSTANCE;
    }
}
