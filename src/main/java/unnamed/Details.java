package unnamed;

/** The fuel rewards locations list (ApiService.fetchDetails); no caller reads a member yet. */
public final class Details {
}
