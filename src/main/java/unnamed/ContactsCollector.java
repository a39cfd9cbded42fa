/*
 * Reads an SSO public token from the contact repository and emits a result to the collector. On
 * success it emits the contacts fetched with that token and this collector's request key.
 * Otherwise it emits the original result mapped to a failure. It does not use the continuation and
 * returns Unit directly.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class ContactsCollector extends BaseCollector {
    public final ContactRepository contactRepository;

    public ContactsCollector(ContactRepository contactRepository) {
        this.contactRepository = contactRepository;
    }

    @Override
    public final Object collect(Collector useCaseEmitter, Continuation continuation) {
        ContactRepository contactRepository = this.contactRepository;
        Result<SsoPublicToken> contacts = contactRepository.getContacts();
        // Only a Success carries a token to unwrap. Every other result goes through
        // ResultMapper.toFailure with a null second argument.
        if (contacts instanceof Success) {
            UseCase.emit(useCaseEmitter, contactRepository.fetchContacts(((SsoPublicToken) ((Success) contacts).data).token, getRequestKey()));
        } else {
            UseCase.emit(useCaseEmitter, ResultMapper.toFailure(contacts, null));
        }
        return Unit.INSTANCE;
    }
}
