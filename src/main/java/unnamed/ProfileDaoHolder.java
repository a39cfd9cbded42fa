/*
 * Scoped contract whose only member returns a type wrapper through getDao.
 */
package unnamed;

public interface ProfileDaoHolder extends ScopedContract {
    TypeWrapper getDao();
}
