package unnamed;

/** A fuel rewards program record (ApiService.fetchRecord, getLocationInfo); no caller reads a member yet. */
public final class Program {
}
