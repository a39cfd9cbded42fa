package unnamed

/**
 * The home tab's resume read when the tab shows again (HomePresenter.onVisibilityChanged, run with ProfileEvents;
 * their answers go to RefreshCallback, which loads the offers again). Declared nowhere, and no source of this version
 * is it under another name: written from the presenter's call (no params; the answer is not read) as the signed-in
 * user's session resumed: its valid SSO token (the stored one, renewed once it has expired).
 */
class ResumeUseCase(private val repository: ContactRepository) : UseCase<UnitValue, Any?>() {
    override fun execute(collector: Collector<*>?, continuation: Continuation2<*>?): Any {
        UseCase.emit(collector, repository.getSsoToken())
        return UnitValue.INSTANCE
    }
}
