package unnamed;

/**
 * Tells the in-progress screen which car wash is running (null when none is).
 */
public interface CarWashInfoProvider {
    CarWashInfo getCarWashInfo();
}
