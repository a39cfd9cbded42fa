package unnamed;

/** A use case's one flag (the home tab's Air Miles link read: whether the view is ready). Declared nowhere: written from its caller. */
public final class BooleanParams {
    public final boolean value;

    public BooleanParams(boolean value) {
        this.value = value;
    }
}
