package unnamed

/**
 * The home tab's resume read when the tab shows again (HomePresenter.onVisibilityChanged, run with ProfileEvents;
 * their answers go to RefreshCallback, which loads the offers again). Declared nowhere: written from the presenter's
 * call (no params; the answer is not read). No source of this version answers it: abstract, and bound nowhere.
 */
abstract class ResumeUseCase : UseCase<UnitValue, Any?>()
