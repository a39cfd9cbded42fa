/*
 * An immutable value object of four strings, none of which may be null. Equality, hash code and
 * text form are all built from the same four fields, so equal objects hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class GameEntity {
    public final String image;
    public final String title;
    public final String name;
    public final String url;

    /**
     * Each argument is checked for null before any field is assigned, so a half-built object is
     * never created.
     */
    public GameEntity(String image, String title, String name, String url) {
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(url, "url");
        this.image = image;
        this.title = title;
        this.name = name;
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GameEntity)) {
            return false;
        }
        GameEntity gameEntity = (GameEntity) obj;
        if (!Intrinsics.areEqual(this.image, gameEntity.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, gameEntity.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, gameEntity.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, gameEntity.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from image's hash times 31, folds in title and name through HashCodeHelper.mix
        // with factor 31, then adds url's hash. The constructor checks rule out null fields, so
        // the direct hashCode calls cannot fail.
        int hashCode = this.image.hashCode() * 31;
        int hashKey = HashCodeHelper.mix(hashCode, 31, this.title);
        int hashKey2 = HashCodeHelper.mix(hashKey, 31, this.name);
        return hashKey2 + this.url.hashCode();
    }

    @Override
    public final String toString() {
        // Builds text such as GameEntity(image=..., title=..., name=..., url=...), with url and
        // the closing text appended by StringBuilders.appendAndBuild.
        StringBuilder sb = new StringBuilder("GameEntity(image=");
        sb.append(this.image);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", url=");
        return StringBuilders.appendAndBuild(sb, this.url, ")");
    }
}
