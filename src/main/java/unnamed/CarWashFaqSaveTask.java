package unnamed;

import com.telnono.fireblade.localdatasource.model.dynamo.faq.FaqType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Replaces every car wash FAQ in the local database with the given list.
 */
public final class CarWashFaqSaveTask implements Callable {
	public final List faqs;

	public final FaqLocalStore owner;

	public CarWashFaqSaveTask(FaqLocalStore owner, List faqs) {
		this.owner = owner;
		this.faqs = faqs;
	}

	@Override
	public final Object call() {
		FaqLocalStore owner = this.owner;
		Preconditions3.checkNotNullParameter(owner, "this$0");
		Iterable faqs = this.faqs;
		Preconditions3.checkNotNullParameter(faqs, "$faqs");
		// Existing car wash rows are deleted first, so the same list saved twice leaves no
		// duplicates; an empty list clears them.
		owner.getDatabase().faqDao().deleteByType(FaqType.CAR_WASH);
		for (FaqItem faq : (Iterable<FaqItem>) faqs) {
			FaqDao faqDao = owner.getDatabase().faqDao();
			FaqType faqType = FaqType.CAR_WASH;
			Preconditions3.checkNotNullParameter(faq, "<this>");
			Preconditions3.checkNotNullParameter(faqType, "faqType");
			// Id 0 lets the database assign the id, which then links each item's cross references.
			long faqId = faqDao.insert(new FaqEntity(0L, faq.title, faqType));
			owner.getDatabase().faqDao().insertCrossRefs(JsonWrapping.withFaqId((ArrayList) faq.items, faqId));
		}
		return UnitValue.INSTANCE;
	}
}
