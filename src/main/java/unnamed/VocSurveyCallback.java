/*
 * Handles the feedback survey lookup for PaymentMethodsPresenter. On success it keeps the survey
 * on the presenter, hides loading, and asks the home view to show the survey dialog with a title
 * and a visit-date line built from the transaction date. The wording of that line depends on how
 * many days lie between the transaction and now.
 */
package unnamed;

import com.telnono.fireblade.domain.model.dynamo.config.staticdata.LanguageMarketTagContract;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import kotlin.jvm.internal.Lambda;

/**
 * The home's answer to its feedback survey request: ViewActionLambda's case 3, the one case of that
 * lambda the home uses (its other cases serve screens that are not in the build), moved to its own class.
 */
public final class VocSurveyCallback extends Lambda implements ValueCallback3 {
    public final PaymentMethodsPresenter receiver;

    /**
     * super(1) declares a one-argument lambda, matching invoke.
     */
    public VocSurveyCallback(PaymentMethodsPresenter receiver) {
        super(1);
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object object) {
        Result result = (Result)object;
        // A null result fails here, before either branch runs.
        Preconditions3.checkNotNullParameter(result, "vocSurveyWrapper");
        // A non-success result only hides loading, and no survey is
        // shown.
        if (result instanceof Success) {
            VocSurveyWrapper survey = (VocSurveyWrapper)((Success)result).data;
            PaymentMethodsPresenter presenter = this.receiver;
            // The survey is stored on the presenter before the dialog text is built.
            presenter.prompt = survey;
            HomeViewTranslator paymentRepository = presenter.paymentRepository;
            paymentRepository.hideLoading();
            VocSurveyTransactionData transactionData = survey.transactionData;
            Preconditions3.checkNotNullParameter(transactionData, "vocSurveyTransactionData");
            String title = ((StringResolver)DependencyLocator.lazyRootDependency.getValue()).getString(com.shell.sitibv.motorist.america.R.string.voc_dialogue_title);
            Locale locale = ((LanguageMarketTagContract)DependencyLocator.lazyLanguageMarketTag.getValue()).getLocale();
            // The visit time is hours and minutes in the market locale, for example 14:05, and it
            // fills every variant of the visit-date text.
            DateFormat timeFormat = new SimpleDateFormat("HH:mm", locale);
            Date transactionDate = transactionData.transactionDate;
            String visitTime = timeFormat.format(transactionDate);
            Date now = Calendar.getInstance().getTime();
            Preconditions3.checkNotNull(now);
            String visitDate;
            // Days from the transaction to now choose the text. 0 gives the today string and 1 the
            // yesterday string, each with the time only. Any other count gives the past-day string
            // with a full date.
            switch (AppUtilsKt.countDaysBetween(transactionDate, now)) {
                default: {
                    String string2 = ((StringResolver)DependencyLocator.lazyRootDependency.getValue()).getString(com.shell.sitibv.motorist.america.R.string.voc_dialogue_visit_date_past_day);
                    Object[] objectArray = new Object[2];
                    // The date pattern comes from static configuration's general settings and is
                    // applied in the market locale. For example, with a pattern of dd/MM/yyyy a
                    // visit three days ago gives the date first and 14:05 second.
                    String dateFormat = ((StaticConfigurationContract)DependencyLocator.lazyStaticConfiguration.getValue()).getGeneralSettings().getDateFormat();
                    Locale locale2 = ((LanguageMarketTagContract)DependencyLocator.lazyLanguageMarketTag.getValue()).getLocale();
                    String string3 = new SimpleDateFormat(dateFormat, locale2).format(transactionDate);
                    objectArray[0] = string3;
                    objectArray[1] = visitTime;
                    Preconditions3.checkNotNullExpressionValue(string3, "format(...)");
                    // String.format fills the past-day string's placeholders in order, date then
                    // time.
                    visitDate = String.format(string2, Arrays.copyOf(objectArray, 2));
                    break;
                }
                case 1: {
                    visitDate = String.format(((StringResolver)DependencyLocator.lazyRootDependency.getValue()).getString(com.shell.sitibv.motorist.america.R.string.voc_dialogue_visit_date_yesterday), Arrays.copyOf(new Object[]{visitTime}, 1));
                    break;
                }
                case 0: {
                    visitDate = String.format(((StringResolver)DependencyLocator.lazyRootDependency.getValue()).getString(com.shell.sitibv.motorist.america.R.string.voc_dialogue_visit_date_today), Arrays.copyOf(new Object[]{visitTime}, 1));
                }
            }
            // RatingData carries the dialog title and the chosen visit-date line to the home view.
            paymentRepository.showVocSurvey(new RatingData(title, visitDate));
        } else {
            this.receiver.paymentRepository.hideLoading();
        }
        // The callback produces no value, so it returns the shared unit instance.
        return UnitValue.INSTANCE;
    }
}
