/*
 * Describes a class member by name and a type descriptor string, either as a method or as a field.
 * describe builds the text form, which toString returns for both kinds. Each kind compares and
 * hashes by name and descriptor together, and never equals the other kind.
 */
package unnamed;

public abstract class MemberDescriptor {
    public static final class MethodDescriptor extends MemberDescriptor {
        public final String name;
        public final String desc;

        public MethodDescriptor(String name, String desc) {
            // Both arguments are checked before they are stored, and hashCode later calls hashCode
            // on both fields directly.
            Preconditions3.checkParameterNotNull(name, "name");
            Preconditions3.checkParameterNotNull(desc, "desc");
            super();
            this.name = name;
            this.desc = desc;
        }

        @Override
        public final String describe() {
            // The method form joins name and descriptor with nothing between them: foo with ()V
            // gives foo()V.
            return this.name + this.desc;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // A FieldDescriptor with the same strings fails this type check, so a method and a
            // field are never equal.
            if (!(obj instanceof MethodDescriptor)) {
                return false;
            }
            MethodDescriptor other = (MethodDescriptor) obj;
            if (!Preconditions3.areEqual(this.name, other.name)) {
                return false;
            }
            return Preconditions3.areEqual(this.desc, other.desc);
        }

        @Override
        public final int hashCode() {
            // Example: name a (hash 97) with desc ()V (hash 39797) gives 39797 + 97 * 31 = 42804.
            return this.desc.hashCode() + (this.name.hashCode() * 31);
        }
    }

    public abstract String describe();

    @Override
    public final String toString() {
        return describe();
    }

    public static final class FieldDescriptor extends MemberDescriptor {
        public final String name;
        public final String desc;

        public FieldDescriptor(String name, String desc) {
            Preconditions3.checkParameterNotNull(name, "name");
            Preconditions3.checkParameterNotNull(desc, "desc");
            super();
            this.name = name;
            this.desc = desc;
        }

        @Override
        public final String describe() {
            return this.name + ":" + this.desc;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FieldDescriptor)) {
                return false;
            }
            FieldDescriptor other = (FieldDescriptor) obj;
            if (!Preconditions3.areEqual(this.name, other.name)) {
                return false;
            }
            return Preconditions3.areEqual(this.desc, other.desc);
        }

        @Override
        public final int hashCode() {
            // Same formula as the method form, so a field and a method with equal strings hash
            // alike but still compare unequal.
            return this.desc.hashCode() + (this.name.hashCode() * 31);
        }
    }
}
