/*
 * Static list helpers combined with two interface roles: giving the child lists of a module
 * descriptor to a graph walk, and reading an OkHttp response body as a string.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class ResponseConverter implements GraphWalker.Neighbors, Converter2 {
    public static final ResponseConverter defaultInstance = new ResponseConverter();
    public static final ResponseConverter alternateInstance = new ResponseConverter();

    /**
     * Rejects a list that already has a completion; otherwise it flushes the list, marks it
     * completed and returns the shared EMPTY instance instead when its count is zero or less.
     */
    public static ContentList markCompleted(ContentList contentList) {
        if (contentList.completion != null) {
            throw new IllegalStateException();
        }
        contentList.flush();
        contentList.completed = true;
        return contentList.count <= 0 ? ContentList.EMPTY : contentList;
    }

    public static List singletonListOf(Object obj) {
        // Collections.singletonList returns an immutable one-element list, and the check only
        // asserts that the result is non-null.
        List singletonList = Collections.singletonList(obj);
        Preconditions3.checkNotNullExpressionValue(singletonList, "singletonList(...)");
        return singletonList;
    }

    /**
     * Builds a list with one entry for each item of the descriptor's contents, each entry being
     * that item's getChildren result, presized to the size of the contents.
     */
    @Override // unnamed.GraphWalker$Neighbors
    public Iterable denamespace(Object nsobject) {
        kotlin.reflect.jvm.internal.impl.descriptors.a moduleDescriptorNSObject = (ModuleDescriptor2) nsobject;
        int i = ClassDescriptorLookup.active;
        Iterable iterableContents = (Iterable) moduleDescriptorNSObject.q();
        ArrayList list = new ArrayList(CollectionUtils.sizeOf(iterableContents));
        Iterator it = iterableContents.iterator();
        while (it.hasNext()) {
            list.add(((ModuleDescriptor2) it.next()).getChildren());
        }
        return list;
    }

    @Override // unnamed.Converter2
    public Object readBody(Object obj) throws IOException {
        // ResponseBody.string reads the whole body into memory, decodes it with the charset from
        // its content type, and closes the body.
        return ((okhttp3.ResponseBody) obj).string();
    }
}
