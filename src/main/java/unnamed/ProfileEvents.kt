package unnamed

import com.telnono.fireblade.domain.DataPolicy

/**
 * The home tab's profile read when the tab shows again (HomePresenter.onVisibilityChanged, run with ResumeUseCase;
 * their answers go to RefreshCallback, which loads the offers again). Declared nowhere, and no source of this version
 * is it under another name: written from the presenter's call (no params; the answer is not read) and its sibling
 * there, LocalPolicyFetcher (the stored user), as the signed-in user's profile read again from the account service,
 * which the repository keeps for the local reads.
 */
class ProfileEvents(private val repository: ContactRepository) : UseCase<UnitValue, Any?>() {
    override fun execute(collector: Collector<*>?, continuation: Continuation2<*>?): Any {
        UseCase.emit(collector, repository.getUser(DataPolicy.REMOTE))
        return UnitValue.INSTANCE
    }
}
