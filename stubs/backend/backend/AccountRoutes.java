// Part of the back end's stand-in (BackEnd): the routes of account: registration, two-factor, MFA login, car wash registration, prompts and deletion (AccountService).
package backend;

final class AccountRoutes implements BackEnd.Routes {
    private final BackEnd backEnd;

    AccountRoutes(BackEnd backEnd) {
        this.backEnd = backEnd;
    }

    @Override
    public BackEnd.Answer answer(BackEnd.Call call) {
        return null;
    }
}
