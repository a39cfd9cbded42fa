package unnamed;

/**
 * When the user last worked on each part of a feedback survey step: the options, the written
 * opinion and the step's completion (null while that part saw no interaction). A new one per
 * screen (NoArgumentObjectFactory).
 */
public final class PresenterState {
    public Long optionsTime;
    public Long openTextTime;
    public Long completionTime;
}
