/*
 * Pairs a profile with an optional linked profile and gives the pair value equality, hashing and a
 * readable form.
 */
package unnamed;

public final class EpsilonProfileEntity {
    public final EpsilonProfile profileData;
    public final EpsilonLinkedProfile linkedProfile;

    public EpsilonProfileEntity(EpsilonProfile profileData, EpsilonLinkedProfile linkedProfile) {
        this.profileData = profileData;
        this.linkedProfile = linkedProfile;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EpsilonProfileEntity)) {
            return false;
        }
        EpsilonProfileEntity epsilonProfileEntity = (EpsilonProfileEntity) other;
        if (!Preconditions3.areEqual(this.profileData, epsilonProfileEntity.profileData)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.linkedProfile, epsilonProfileEntity.linkedProfile)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // profileData is dereferenced directly, so hashing needs it to be non-null, while a null
        // linkedProfile contributes 0. The result is 31 times the profile hash plus the linked
        // hash.
        int hashCode = this.profileData.hashCode() * 31;
        EpsilonLinkedProfile linkedProfile = this.linkedProfile;
        return hashCode + (linkedProfile == null ? 0 : linkedProfile.hashCode());
    }

    @Override
    public final String toString() {
        // For an entity with nothing linked this prints "EpsilonProfileEntity(profileData=...,
        // linkedProfile=null)", with the profile's own toString in place of the dots.
        EpsilonProfile profileData = this.profileData;
        EpsilonLinkedProfile linkedProfile = this.linkedProfile;
        StringBuilder sb = new StringBuilder("EpsilonProfileEntity(profileData=");
        sb.append(profileData);
        sb.append(", linkedProfile=");
        sb.append(linkedProfile);
        sb.append(")");
        return sb.toString();
    }
}
