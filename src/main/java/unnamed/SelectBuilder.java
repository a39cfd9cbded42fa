package unnamed;

/**
 * Runs use cases for a screen and hands each value they emit to the screen's callback (a Function1;
 * null when the screen wants no result).
 */
public interface SelectBuilder {
    void addSelectClause(UseCase useCase, Object onResult);

    void addSelectClauses(UseCase[] useCases, Object onResult);

    /** Cancels the use cases still running. */
    void reset();

    default void execute(UseCase useCase, Object onResult) {
        addSelectClause(useCase, onResult);
    }

    default void invoke(UseCase useCase, Object onResult) {
        addSelectClause(useCase, onResult);
    }

    default void cancel() {
        reset();
    }
}
