package unnamed;

import java.util.Objects;

/**
 * One option of a feedback survey as the chat list shows it: its id, label and value, whether it
 * is selected and whether it is the last option of the list.
 */
public final class SurveyOptionItem {
    public final long id;
    public final String label;
    public final String value;
    public final boolean isSelected;
    public final boolean isLastItem;

    public SurveyOptionItem(long id, String label, String value, boolean isSelected, boolean isLastItem) {
        this.id = id;
        this.label = label;
        this.value = value;
        this.isSelected = isSelected;
        this.isLastItem = isLastItem;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SurveyOptionItem)) {
            return false;
        }
        SurveyOptionItem that = (SurveyOptionItem) other;
        return id == that.id && isSelected == that.isSelected && isLastItem == that.isLastItem
                && Objects.equals(label, that.label) && Objects.equals(value, that.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, label, value, isSelected, isLastItem);
    }
}
