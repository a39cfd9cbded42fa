package unnamed

import com.telnono.b2c.designsystem.list.accordion.CollapseStatus

/**
 * The game details accordion's expand listener: the accordion toggles on a click once it has one;
 * the new status needs nothing more.
 */
object AccordionExpandListener : (CollapseStatus) -> Unit {
    override fun invoke(status: CollapseStatus) {}
}
