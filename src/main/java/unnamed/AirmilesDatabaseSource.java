package unnamed;

/**
 * The Air Miles local store over the app database's Air Miles tables (AirmilesDao): the profile row is
 * the card state, and the first-time status row. PresenterContract's implementation (DataSourceModuleDefinition's
 * PresenterContractFactory) is declared nowhere: written from AirmilesTokenRepositoryImpl's calls.
 */
public final class AirmilesDatabaseSource implements PresenterContract {
    public final AirmilesDao dao;

    public AirmilesDatabaseSource(AirmilesDao dao) {
        this.dao = dao;
    }

    @Override
    public AirmilesProfileMemoryEntity getState() {
        return dao.getProfile();
    }

    @Override
    public FirstTimeStatusEntity getModel() {
        return dao.getFirstTimeStatus();
    }

    @Override
    public void onStart() {
        dao.deleteProfile();
        dao.deleteFirstTimeStatus();
    }

    @Override
    public void onStop() {
        dao.deleteProfile();
    }

    @Override
    public void setState(AirmilesProfileMemoryEntity state) {
        dao.insertProfile(state);
    }

    @Override
    public void setModel(FirstTimeStatusEntity model) {
        dao.insertFirstTimeStatus(model);
    }
}
