package unnamed;

/**
 * The profile service the profile edit view model (ProfileDetailsEditViewModel) is handed and
 * keeps; the sources call none of its members.
 */
public interface ProfileDetailsService {
}
