/*
 * Holds a list of DocumentData keyframes, and each createAnimation call wraps the stored values in
 * a new DocumentDataKeyframe.
 */
package unnamed;

import com.airbnb.lottie.model.DocumentData;

import java.util.List;

public final class DocumentKeyframes extends StaticValueList<DocumentData, DocumentData> {
    public DocumentKeyframes(List keyframes) {
        super(keyframes);
    }

    @Override public DocumentKeyframe createAnimation() {
        return new DocumentDataKeyframe(values);
    }
}
