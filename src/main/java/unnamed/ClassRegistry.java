/*
 * Gathers values per member key into the shared annotations map. keyFor builds a "name#desc" key
 * and returns a SignatureCollector. Its open hands the collector's own list to
 * adapterFactory.makeAdapter, and flush later stores that list. suffixedKey builds a name+suffix
 * key and returns an IndexedScope. Its bindIndexed works on a "key@index" list held in the map, so
 * indexed values are visible in annotations at once, without a flush.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ClassRegistry {
    public final AdapterFactory<Object, Object> adapterFactory;
    public final HashMap<RegistryKey, List<Object>> annotations;
    public final Repository repository;

    public ClassRegistry(AdapterFactory factory, HashMap annotations, Repository repository, HashMap map) {
        this.adapterFactory = factory;
        this.annotations = annotations;
        this.repository = repository;
    }

    // Values collected by the returned sink are stored under "name#desc".
    public final SignatureCollector keyFor(MemberName name, String desc) {
        Preconditions3.checkParameter(desc, "desc");
        String nameString = name.asString();
        Preconditions3.checkExpression(nameString, "asString(...)");
        // For example, name "run" with desc "()V" gives the key "run#()V".
        RegistryKey registryKey = new RegistryKey(nameString + "#" + desc);
        return new SignatureCollector(registryKey);
    }

    public final IndexedScope suffixedKey(MemberName name, String suffix) {
        Preconditions3.checkParameter(name, "name");
        String nameString = name.asString();
        Preconditions3.checkExpression(nameString, "asString(...)");
        // No separator is inserted: name "run" with suffix "()V" gives "run()V". The caller's
        // suffix must carry any delimiter it needs.
        RegistryKey registryKey = new RegistryKey(nameString.concat(suffix));
        return new IndexedScope(registryKey);
    }

    public class SignatureCollector implements Repository.Sink {
        public final RegistryKey key;
        public final ArrayList<Object> values = new ArrayList<>();

        public SignatureCollector(RegistryKey key) {
            this.key = key;
        }

        @Override
        public final void flush() {
            ArrayList<Object> arrayList = this.values;
            // An empty list is never stored, so a member with no values leaves no entry. A second
            // flush under an equal key replaces the list stored earlier.
            if (!arrayList.isEmpty()) {
                ClassRegistry.this.annotations.put(this.key, arrayList);
            }
        }

        @Override
        public final Repository.Result open(DescriptorInfo descriptor, Symbol symbol) {
            // The adapter receives the live list, so the values it adds land in this collector and
            // reach the map only at flush.
            return ClassRegistry.this.adapterFactory.makeAdapter(descriptor, symbol, this.values);
        }
    }

    public final class IndexedScope extends SignatureCollector {
        public IndexedScope(RegistryKey registryKey) {
            super(registryKey);
        }

        // Values for the given index are kept in a shared list under "signature@index".
        public final ResultAdapter bindIndexed(int i, DescriptorInfo descriptor, Symbol symbol) {
            RegistryKey key = this.key;
            Preconditions3.checkParameter(key, "signature");
            // For example, key "run()V" with index 2 gives "run()V@2".
            RegistryKey registryKey = new RegistryKey(key.value + "@" + i);
            ClassRegistry classRegistry = ClassRegistry.this;
            List<Object> list = classRegistry.annotations.get(registryKey);
            // The list is created and put into the map on first use, so repeated binds of one
            // index share a single list. An entry exists even if nothing is ever added.
            if (list == null) {
                list = new ArrayList<>();
                classRegistry.annotations.put(registryKey, list);
            }
            return classRegistry.adapterFactory.makeAdapter(descriptor, symbol, list);
        }
    }
}
