/*
 * Database-backed ContentDataSource that keeps FAQs in ShellDatabase, resolved lazily from Koin on
 * first use. The read methods load FAQ rows of one FaqType and then each row's elements,
 * converting them into Faq objects. saveFaqs inserts each Faq as a GENERAL row and then its
 * elements under the returned id. The vehicle, amenity, fuel, filter and Shell card accessors
 * throw UnsupportedOperationException, so those values must come from another data source.
 */
package unnamed;

import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import com.telnono.fireblade.localdatasource.database.ShellDatabase;
import com.telnono.fireblade.localdatasource.model.dynamo.faq.FaqType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.LazyThreadSafetyMode;

public final class ShellDataSource implements ContentDataSource, KoinComponent {
    public final LazyValue shellDatabaseLazy;

    public ShellDataSource() {
        // SYNCHRONIZED makes concurrent first calls to getDatabase resolve the database only once.
        this.shellDatabaseLazy = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ShellDatabaseProvider(this));
    }

    @Override
    public final Koin getKoin() {
        // Uses the global Koin context, so Koin must be started before the database is first
        // needed.
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final List<Faq> getCarWashFaqs() {
        ArrayList<Faq> arrayList;
        // Each FAQ row triggers a further DAO query for its elements, so a read costs one query
        // plus one per row.
        ArrayList e = getDatabase().getNotificationDao().getFaqs(FaqType.CAR_WASH);
        ArrayList<Faq> arrayList2 = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(e));
        Iterator it = e.iterator();
        while (true) {
            arrayList = arrayList2;
            if (!it.hasNext()) {
                break;
            }
            FaqEntity faqEntity = (FaqEntity) it.next();
            ArrayList x = JsonWrapping.toDomain(getDatabase().getNotificationDao().getElements(faqEntity.id));
            arrayList2 = arrayList;
            arrayList.add(new Faq(faqEntity.title, x));
        }
        return arrayList;
    }

    public final ShellDatabase getDatabase() {
        return (ShellDatabase) this.shellDatabaseLazy.getValue();
    }

    @Override
    public final VehicleFilterEntity getVehicle() {
        throw new UnsupportedOperationException("Vehicle is managed by memory data source");
    }

    @Override
    public final List<AmenityEntity> getAmenities() {
        throw new UnsupportedOperationException("Amenities are managed by memory data source");
    }

    @Override
    public final void setFaqs(List<Faq> faqs) {
        Preconditions3.checkNotNullParameter(faqs, "faqs");
        // Hands the list to CarWashFaqSaveTask and runs it through the database's
        // runInTransaction.
        getDatabase().runInTransaction(new CarWashFaqSaveTask(this, faqs));
    }

    @Override
    public final List<Faq> getGeneralFaqs() {
        ArrayList<Faq> arrayList;
        // Same shape as getCarWashFaqs, but reads GENERAL rows.
        ArrayList faqEntities = getDatabase().getNotificationDao().getFaqs(FaqType.GENERAL);
        ArrayList<Faq> arrayList2 = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(faqEntities));
        Iterator it = faqEntities.iterator();
        while (true) {
            arrayList = arrayList2;
            if (!it.hasNext()) {
                break;
            }
            FaqEntity faqEntity = (FaqEntity) it.next();
            ArrayList questions = JsonWrapping.toDomain(getDatabase().getNotificationDao().getElements(faqEntity.id));
            arrayList2 = arrayList;
            arrayList.add(new Faq(faqEntity.title, questions));
        }
        return arrayList;
    }

    @Override
    public final void clearGeneralFaqs() {
        // Deletes only GENERAL rows; car wash FAQs stay.
        getDatabase().getNotificationDao().deleteFaqs(FaqType.GENERAL);
    }

    @Override
    public final List<FuelTypeEntity> getFuels() {
        throw new UnsupportedOperationException("Fuels are managed by memory data source");
    }

    @Override
    public final StationFiltersEntity getFilters() {
        throw new UnsupportedOperationException("to be implemented in other US");
    }

    @Override
    public final void setFilters(StationFiltersEntity filters) {
        throw new UnsupportedOperationException("to be implemented in other US");
    }

    @Override
    public final ShellCardFilterEntity getShellCard() {
        throw new UnsupportedOperationException("ShellCard is managed by memory data source");
    }

    /**
     * The inserts are not wrapped in a transaction here. Each FAQ row and its elements are written
     * in separate calls, so a failure part-way leaves the earlier FAQs stored. Every FAQ is stored
     * as GENERAL.
     */
    @Override
    public final void saveFaqs(List<Faq> faqs) {
        Preconditions3.checkNotNullParameter(faqs, "faqs");
        Iterator<Faq> it = faqs.iterator();
        while (it.hasNext()) {
            Faq faq = it.next();
            FaqDao dao = getDatabase().getNotificationDao();
            FaqType general = FaqType.GENERAL;
            Preconditions3.checkNotNullParameter(faq, "<this>");
            Preconditions3.checkNotNullParameter(general, "faqType");
            // The id returned by insertFaq becomes the parent id of this FAQ's elements.
            long faqId = dao.insertFaq(new FaqEntity(0L, faq.title, general));
            // questions is cast to ArrayList, so any other List implementation throws
            // ClassCastException.
            ArrayList arrayList = (ArrayList) faq.questions;
            getDatabase().getNotificationDao().insertElements(JsonWrapping.toEntities(arrayList, faqId));
        }
    }
}
