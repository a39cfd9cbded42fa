/*
 * Immutable pairing of one tutorial video entity with its per-language translation list and
 * video-id list, compared and hashed by value across all three fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * A tutorial video entity together with its translations and YouTube ids per language
 *
 */
public final class TutorialVideoWithTranslations {

	public final TutorialVideosDatabaseEntity tutorialVideoDatabaseEntity;

	public final List<LanguageTutorialVideoEntity> translations;

	public final List<LanguageTutorialVideoIdEntity> youtubeIdByLanguage;

	public TutorialVideoWithTranslations(
			TutorialVideosDatabaseEntity tutorialVideoDatabaseEntity,
			ArrayList<LanguageTutorialVideoEntity> translations,
			ArrayList<LanguageTutorialVideoIdEntity> youtubeIdByLanguage) {
		// Both lists throw when null, while the entity is stored without any check.
		Intrinsics.checkNotNullParameter(translations, "translations");
		Intrinsics.checkNotNullParameter(youtubeIdByLanguage, "youtubeIdByLanguage");
		this.tutorialVideoDatabaseEntity = tutorialVideoDatabaseEntity;
		// The lists are kept as the given references, not copied, so later changes to the passed
		// ArrayLists show through these fields.
		this.translations = translations;
		this.youtubeIdByLanguage = youtubeIdByLanguage;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof TutorialVideoWithTranslations)) return false;
		TutorialVideoWithTranslations it = (TutorialVideoWithTranslations) other;
		// Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals, so the
		// lists compare element by element in order.
		if (!Intrinsics.areEqual(tutorialVideoDatabaseEntity, it.tutorialVideoDatabaseEntity)) return false;
		if (!Intrinsics.areEqual(translations, it.translations)) return false;
		if (!Intrinsics.areEqual(youtubeIdByLanguage, it.youtubeIdByLanguage)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Combines the fields with the usual multiply-by-31 chain in declaration order, the same
		// fields equals compares.
		int result = tutorialVideoDatabaseEntity.hashCode();
		result = 31 * result + translations.hashCode();
		result = 31 * result + youtubeIdByLanguage.hashCode();
		return result;
	}

	@Override
	public String toString() {
		// Appends each field with its name; a null entity prints as "null".
		StringBuilder builder = new StringBuilder();
		builder.append("TutorialVideoWithTranslations(tutorialVideoDatabaseEntity=");
		builder.append(tutorialVideoDatabaseEntity);
		builder.append(", translations=");
		builder.append(translations);
		builder.append(", youtubeIdByLanguage=");
		builder.append(youtubeIdByLanguage);
		builder.append(")");
		return builder.toString();
	}
}
