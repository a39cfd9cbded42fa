/*
 * Implements VocSurveyContract against a survey service resolved lazily from the global Koin
 * context. submitAnswers turns a submission into one entity: header fields, metadata key-values,
 * one answer entity per answered step and an optional reward entry. It serializes that entity with
 * Gson and posts it synchronously, failing on any status but 200. fetchSurvey loads the survey
 * list, picks the market's survey, maps each question that has scale options to a question type by
 * id, and collects that question's sorted options into general or staff lists. Both methods use
 * the same market-dependent question ids and rethrow any Throwable unchanged.
 */
package unnamed;
import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Reflection;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.LanguageMarketTagContract;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import com.telnono.fireblade.domain.model.voc.SurveyQuestionType;
import com.telnono.fireblade.remotedatasource.network.deserializer.StringToBooleanDeserializer;
import com.telnono.fireblade.remotedatasource.network.deserializer.StringToDateDeserializer;
import com.telnono.fireblade.remotedatasource.network.deserializer.StringToDoubleDeserializer;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.io.IOException;
import com.google.gson.GsonBuilder;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import retrofit2.Call;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;

public final class VocSurveySource implements VocSurveyContract, KoinComponent {
    /**
     * SYNCHRONIZED makes the initializer run at most once, even when threads race. The first
     * getValue in either method triggers the Koin lookup.
     */
    public final Lazy serviceLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new VocServiceLazyInitializer(this));

    /**
     * This class is not a KoinScopeComponent, so the initializer resolves the service from this
     * global context's root scope.
     */
    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final void submitAnswers(VocSurveySubmission submission) throws IOException {
        try {
            VocSurveyService service = (VocSurveyService) serviceLazy.getValue();
            RequestHeaders headerProvider = RequestHeaders.INSTANCE;
            // The two header maps are sent together on the post below.
            Map<String, String> legacyHeaders = RequestHeaders.getHeaders();
            Map<String, String> apiKeyHeaders = headerProvider.apiKeyParams();
            ConfigFormatter formatter = ConfigFormatter.INSTANCE;
            VocSurveyTransactionData transaction = submission.transaction;
            // storeId and both formatted dates go on the top-level entity; the same station id is
            // also repeated in the metadata list.
            String storeId = transaction.stationGSAPId;
            String dateStarted = formatter.formatDate(submission.dateStarted);
            String dateCompleted = formatter.formatDate(submission.dateCompleted);
            // The formatter resolves its dependencies from its own scope when it has one, else from the root scope
            boolean isScopeComponent = (Object) formatter instanceof KoinScopeComponent;
            String languageTag = ((LanguageMarketTagContract) (isScopeComponent
                    ? ((KoinScopeComponent) (Object) formatter).getScope()
                    : GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope())
                    .get(Reflection.getOrCreateKotlinClass(LanguageMarketTagContract.class), null, null))
                    .getLanguageTag();
            // This instance supplies the language and country codes for the metadata items, while
            // languageTag above goes on the entity itself.
            LanguageMarketTagContract staticConfig = (LanguageMarketTagContract) (isScopeComponent
                    ? ((KoinScopeComponent) (Object) formatter).getScope()
                    : GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope())
                    .get(Reflection.getOrCreateKotlinClass(LanguageMarketTagContract.class), null, null);
            ShellBuildConfigContract buildConfig = (ShellBuildConfigContract) (isScopeComponent
                    ? ((KoinScopeComponent) (Object) formatter).getScope()
                    : GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope())
                    .get(Reflection.getOrCreateKotlinClass(ShellBuildConfigContract.class), null, null);

            String customerId = submission.customerId;
            // Fixed metadata leads the answer list. In these calls tag 2 goes with string values
            // and tag 1 with numeric ones. loyaltyId nests a one-item list holding customerId
            // under B2C.
            ArrayList answerItems = CollectionsKt.arrayListOf(new Object[]{
                    ConfigFormatter.createKeyedValue("appVersion", 2, "7.10.0"),
                    ConfigFormatter.createKeyedValue("appOS", 2, "android"),
                    ConfigFormatter.createKeyedValue("storeId", 2, transaction.stationGSAPId),
                    ConfigFormatter.createKeyedValue("visitTimestamp", 1, transaction.transactionDate.getTime()),
                    ConfigFormatter.createKeyedValue("language", 2, staticConfig.getLanguageCode()),
                    ConfigFormatter.createKeyedValue("country", 2, staticConfig.getCountryCode()),
                    ConfigFormatter.createKeyedValue("transactionId", 2, transaction.transactionId),
                    ConfigFormatter.createKeyedValue("customerId", 2, customerId),
                    ConfigFormatter.createKeyedValue("amount", 1, transaction.transactionAmount),
                    new KeyedValueWrapper<>("loyaltyId", new ListValueAttribute(ListUtils.listOf(
                            new KeyedValueWrapper<>("B2C", new ValueHolder<>(2, customerId)))))
            });

            VocGeneralSurveyAnswers generalAnswers = submission.generalAnswers;

            // General smiley answer, timed from the first smiley interaction to survey completion.
            // Its question id depends on isUSA. The selected value is parsed as an int, e.g. "4"
            // becomes 4; a non-numeric value throws NumberFormatException, which reaches the
            // caller unchanged.
            answerItems.add(new AnswerEntity(
                    formatter.formatDate(generalAnswers.timeGeneralSmileysFirstInteraction),
                    formatter.formatDate(generalAnswers.timeGeneralSurveyWasCompleted),
                    (ConfigFormatter.getStaticConfig().isUSA() ? 1521 : 1361),
                    new ValueHolder<>(0, Integer.valueOf(
                            Integer.parseInt(generalAnswers.generalSmileySelected.getValue()))
                    )
            ));

            // The tags answer is added only when its first-interaction time is set; the selected
            // options are copied into a new list before conversion.
            Long optionsTime = generalAnswers.timeGeneralOptionsFirstInteraction;
            if (optionsTime != null) {
                answerItems.add(new AnswerEntity(
                        formatter.formatDate(optionsTime.longValue()),
                        formatter.formatDate(generalAnswers.timeGeneralSurveyWasCompleted),
                        (ConfigFormatter.getStaticConfig().isUSA() ? 1524 : 1362),
                        new TagsAnswerValue(ConfigFormatter.toValueHolders(new ArrayList(generalAnswers.generalOptionsSelected)))
                ));
            }

            // The open-text answer follows the same rule: it is added only when its
            // first-interaction time is non-null.
            Long openTextTime = generalAnswers.timeGeneralOpenTextFirstInteraction;
            if (openTextTime != null) {
                answerItems.add(new AnswerEntity(
                        formatter.formatDate(openTextTime.longValue()),
                        formatter.formatDate(generalAnswers.timeGeneralSurveyWasCompleted),
                        (ConfigFormatter.getStaticConfig().isUSA() ? 1563 : 862),
                        new ValueHolder<>(2, generalAnswers.generalOpenTextWritten)
                ));
            }

            StaffAnswers staffAnswers = submission.staffAnswers;
            // The staff step's answers, under the staff questions' ids that fetchSurvey maps: its smiley
            // ("6" when the user had no interaction with the staff), from the general step's end to the
            // staff step's; its tags only when their first-interaction time is set, as the general ones.
            if (staffAnswers != null) {
                answerItems.add(new AnswerEntity(
                        formatter.formatDate(generalAnswers.timeGeneralSurveyWasCompleted),
                        formatter.formatDate(staffAnswers.timeStaffSurveyWasCompleted),
                        (ConfigFormatter.getStaticConfig().isUSA() ? 1532 : 872),
                        new ValueHolder<>(0, Integer.valueOf(Integer.parseInt(staffAnswers.staffSmileySelected.getValue())))
                ));
                Long staffOptionsTime = staffAnswers.timeStaffOptionsFirstInteraction;
                if (staffOptionsTime != null) {
                    answerItems.add(new AnswerEntity(
                            formatter.formatDate(staffOptionsTime.longValue()),
                            formatter.formatDate(staffAnswers.timeStaffSurveyWasCompleted),
                            (ConfigFormatter.getStaticConfig().isUSA() ? 1534 : 1364),
                            new TagsAnswerValue(ConfigFormatter.toValueHolders(new ArrayList(staffAnswers.staffOptionsSelected)))
                    ));
                }
            }

            RewardsInfo rewards = submission.rewards;
            Long rewardValue = rewards.rewardValue;
            // The rewards payload (the reward key with its value) is added only when both reward value and reward key are non-null.
            if (NullSafety.ifBothNotNull(rewardValue, rewards.rewardKey, rewards) != null) answerItems.add(ConfigFormatter.createKeyedValue(rewards.rewardKey, 1, rewardValue));

            // Arguments in order: subscription key, survey id, station id, start and completion
            // dates, language tag, and the answer list built above.
            SurveyAnsweredRemoteEntity answeredEntity = new SurveyAnsweredRemoteEntity(
                    submission.subscriptionKey,
                    submission.surveyId,
                    storeId,
                    dateStarted,
                    dateCompleted,
                    languageTag,
                    answerItems
            );
            // A fresh Gson with these three adapters is built on every call.
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.registerTypeAdapter(Boolean.TYPE, StringToBooleanDeserializer.INSTANCE);
            gsonBuilder.registerTypeAdapter(Double.TYPE, StringToDoubleDeserializer.INSTANCE);
            gsonBuilder.registerTypeAdapter(Date.class, StringToDateDeserializer.INSTANCE);
            // The entity goes through the instrumented toJson, and the result must be non-null.
            String jsonString = GsonInstrumentation.toJson(gsonBuilder.create(), answeredEntity);
            Intrinsics.checkNotNullExpressionValue(jsonString, "toJson(...)");
            Call postAnswers = service.postAnswers(legacyHeaders, apiKeyHeaders, jsonString);
            // execute blocks the calling thread until the server answers.
            Response result = postAnswers.execute();

            // Only exactly 200 counts as success, so 201 or 204 also throw.
            if (result.code() != 200) {
                throw new Exception("Error! Voc Survey answers sent with errors: " + result.code());
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is erased, so th itself is thrown; the RuntimeException return type only
        // lets callers write throw rethrow(e).
        throw (T) th;
    }

    /**
     * Fetches the survey list, finds the market's survey and returns its response id, its survey
     * id and the option lists of its general and staff questions.
     */
    @Override
    public final VocSurvey fetchSurvey() {
        try {
            Object routing;
            VocSurveyService service = (VocSurveyService) serviceLazy.getValue();
            RequestHeaders localeHeaderProvider = RequestHeaders.INSTANCE;
            // The account id and the survey id searched below both depend on isUSA; a null body
            // throws NotFoundException.
            VocSurveyListResponse vocSurveyListResponse = (VocSurveyListResponse) ApiCalls.awaitBody(service.fetchSurveys(ConfigFormatter.getStaticConfig().isUSA() ? "YOUR_US_VOC_ACCOUNT_ID" : "YOUR_VOC_ACCOUNT_ID", RequestHeaders.getHeaders(), localeHeaderProvider.apiKeyParams()));
            if (vocSurveyListResponse == null) {
                throw new NotFoundException();
            }

            ConfigFormatter formatter = ConfigFormatter.INSTANCE;
            Iterator it = vocSurveyListResponse.getSurveys().iterator();
            // Linear search for the first routing entry whose id is the market's survey id; routing
            // stays null if none matches.
            while (true) {
                if (!it.hasNext()) {
                    routing = null;
                    break;
                }
                routing = it.next();
                int id = ((VocSurveyRoutingRemoteEntity) routing).getId();
                int surveyId = ConfigFormatter.getStaticConfig().isUSA() ? 373 : 307;
                if (id == surveyId) {
                    break;
                }
            }
            VocSurveyRoutingRemoteEntity vocSurveyRoutingRemoteEntity = (VocSurveyRoutingRemoteEntity) routing;
            if (vocSurveyRoutingRemoteEntity == null) {
                // With no match, for example a non-USA list lacking id 307, this throws with the
                // message "VOC survey id 307 not found!".
                throw new IllegalArgumentException("VOC survey id " + (ConfigFormatter.getStaticConfig().isUSA() ? 373 : 307) + " not found!");
            }
            String responseId = vocSurveyListResponse.getId();
            long surveyId = vocSurveyRoutingRemoteEntity.getSurvey().getId();
            List<VocSurveyStepRemoteEntity> questions = vocSurveyRoutingRemoteEntity.getSurvey().getQuestions();
            ArrayList generalOptions = new ArrayList();
            ArrayList staffOptions = new ArrayList();
            // Steps with no scale, or a scale without options, add nothing and skip the id check
            // below.
            for (VocSurveyStepRemoteEntity vocSurveyStepEntity : questions) {
                List sortedBy;
                ScaleRemoteEntity scale = vocSurveyStepEntity.getQuestion().getScale();
                Iterable scaleOptions;
                if (scale != null && (scaleOptions = scale.getOptions()) != null) {
                    int type = vocSurveyStepEntity.getQuestion().getId();
                    SurveyQuestionType questionType;
                    // These ids are the ones submitAnswers sends. Any other id throws and aborts
                    // the whole fetch. Types starting with GENERAL go to the general list, and the
                    // STAFF ones go to the staff list.
                    if (type == (ConfigFormatter.getStaticConfig().isUSA() ? 1521 : 1361)) {
                        questionType = SurveyQuestionType.GENERAL_FEEDBACK_SMILEY;
                    } else if (type == (ConfigFormatter.getStaticConfig().isUSA() ? 1524 : 1362)) {
                        questionType = SurveyQuestionType.GENERAL_FEEDBACK_TAGS;
                    } else if (type == (ConfigFormatter.getStaticConfig().isUSA() ? 1563 : 862)) {
                        questionType = SurveyQuestionType.GENERAL_FEEDBACK_OPEN_TEXT;
                    } else if (type == (ConfigFormatter.getStaticConfig().isUSA() ? 1532 : 872)) {
                        questionType = SurveyQuestionType.STAFF_FEEDBACK_SMILEY;
                    } else if (type == (ConfigFormatter.getStaticConfig().isUSA() ? 1534 : 1364)) {
                        questionType = SurveyQuestionType.STAFF_FEEDBACK_TAGS;
                    } else {
                        throw new IllegalArgumentException("Survey question type " + type + " not recognized!");
                    }
                    // Capacity comes from the option collection's size.
                    ArrayList optionModels = new ArrayList(CollectionUtils.collectionSizeOrDefault(scaleOptions));
                    for (VocSurveyStepQuestionScaleOptionRemoteEntity option : (Iterable<VocSurveyStepQuestionScaleOptionRemoteEntity>) scaleOptions) {
                        optionModels.add(new VocSurveyOption(
                            option.getId(),
                            option.getLabel(),
                            option.getValue()
                        ));
                    }
                    // Each question's options are sorted by optionId ascending, so ids 3, 1, 2
                    // become 1, 2, 3.
                    sortedBy = CollectionsKt.sortedWith(optionModels, Comparator.comparingInt((VocSurveyOption o) -> o.optionId));
                    // This version's survey keeps the general and the staff questions' options apart.
                    (questionType.name().startsWith("GENERAL") ? generalOptions : staffOptions).addAll(sortedBy);
                } else {
                    sortedBy = EmptyList.INSTANCE;
                }
            }

            // Options from several general or staff questions are concatenated in question order,
            // each block sorted on its own.
            return new VocSurvey(responseId, surveyId, new VocGeneralSurvey(generalOptions), new VocStaffSurvey(staffOptions));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }
}
