/*
 * Replaces all stored car-wash FAQs with the given list. It first deletes every FAQ of type
 * CAR_WASH, then inserts each FAQ as a new entity and stores its questions under the row id that
 * insert returned. The unit value it returns lets it serve as a Callable.
 */
package unnamed;

import com.telnono.fireblade.localdatasource.model.dynamo.faq.FaqType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class CarWashFaqSaveTask implements Callable {
	public final List faqs;

	public final ShellDataSource owner;

	public CarWashFaqSaveTask(ShellDataSource owner, List faqs) {
		this.owner = owner;
		this.faqs = faqs;
	}

	@Override
	public final Object call() {
		ShellDataSource owner = this.owner;
		Preconditions3.checkNotNullParameter(owner, "this$0");
		Iterable faqs = this.faqs;
		Preconditions3.checkNotNullParameter(faqs, "$faqs");
		// Deleting first means a repeated save replaces the car-wash set instead of adding
		// duplicates beside the old rows.
		owner.getDatabase().getNotificationDao().deleteFaqs(FaqType.CAR_WASH);
		for (Faq faq : (Iterable<Faq>) faqs) {
			FaqDao faqDao = owner.getDatabase().getNotificationDao();
			FaqType faqType = FaqType.CAR_WASH;
			Preconditions3.checkNotNullParameter(faq, "<this>");
			Preconditions3.checkNotNullParameter(faqType, "faqType");
			// The id returned here is the key that links the questions inserted on the next line
			// to this FAQ.
			long faqId = faqDao.insertFaq(new FaqEntity(0L, faq.title, faqType));
			owner.getDatabase().getNotificationDao().insertElements(JsonWrapping.toEntities((ArrayList) faq.questions, faqId));
		}
		return UnitValue.INSTANCE;
	}
}
