/*
 * ParamGroup subclass that also stores an Owner next to the superclass's arguments.
 */
package unnamed;

public final class GroupedParams extends  ParamGroup{
    public final ParamGroup.Owner owner;

    public GroupedParams(Owner owner, NamedVersion[] names, boolean z, int i) {
        super(names, z, i);
        this.owner = owner;
    }
}
