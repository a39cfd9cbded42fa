/*
 * Reads the stored SSO token; on failure emits the converted failure and stops, otherwise builds a
 * UserUpdate from the use case parameters and emits the result of updating the profile with the
 * token's access token.
 */
package unnamed;

import kotlin.Unit;

/**
 * Use case that updates the user with the access token of the stored SSO token.
 *
 * See {@link UserUpdateParams}
 */
public final class OtpLoginConfig extends UseCase<UserUpdateParams, Unit> {

	public final ContactRepository viewModel;

	public OtpLoginConfig(ContactRepository viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public final Object execute(Collector emitter, Continuation2 completion) {

		Result<SsoToken> ssoTokenResult = viewModel.getSsoToken();
		String accessToken;
		// Only a Success carries a token; every other result is converted and emitted, and no
		// update request is sent.
		if (ssoTokenResult instanceof Success) {
			Success successRegisterResult = (Success)ssoTokenResult;
			accessToken = ((SsoToken)successRegisterResult.data).accessToken;
		} else {
			Result<String> tokenResult = ResultMapper.convert(ssoTokenResult, null);
			UseCase.emit(emitter, tokenResult);
			return Unit.INSTANCE;
		}

		UserUpdateParams name = getParams();
		UserUpdateParams phone = getParams();
		UserUpdateParams email = getParams();
		String nickName = name.userName;
		String phoneNumber = phone.email;
		String ssoId = email.password;
		// The params' userName, email and password fields fill UserUpdate's three arguments in
		// that order.
		UserUpdate userUpdate = new UserUpdate(nickName, phoneNumber, ssoId);

		UseCase.emit(emitter, viewModel.updateProfile(userUpdate, accessToken));
		return Unit.INSTANCE;
	}

}
