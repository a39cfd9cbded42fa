/*
 * A two-argument function whose behaviour is picked by mode; firstArg and secondArg are fixed at
 * construction and cast to whatever that mode needs. Mode 0 takes two numbers and returns text
 * with a leading space, built from one of two format strings, or an empty string. Any other mode
 * takes a survey transaction and a survey. It builds a result and an options object from the
 * smiley in firstArg, then shows both on the view of the SurveyViewModel in secondArg.
 */
package unnamed;

import com.telnono.fireblade.domain.model.voc.VocSurveySmiley;

import java.util.Arrays;
import kotlin.jvm.internal.Lambda;

public final class MultiModeLambda extends Lambda implements BinaryFunction {
    public final int mode;
    public final Object firstArg;
    public final Object secondArg;

    public MultiModeLambda(int mode, Object firstArg, Object secondArg) {
        super(2);
        this.mode = mode;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            // Both arguments must be Numbers. A positive second value is formatted into firstArg.
            // The first value is used, with secondArg, only when it is positive and the second is
            // exactly zero. Every other case, such as both zero or a negative second, returns the
            // empty string.
            case 0:
                double doubleValue = ((Number) obj).doubleValue();
                double doubleValue2 = ((Number) obj2).doubleValue();
                String str = "";
                if (doubleValue2 > 0.0d) {
                    // Whole values print without decimals, others with two: 3.0 leaves remainder
                    // 0, takes %.0f and gives 3, while 2.5 leaves 0.5, takes %.2f and gives 2.50.
                    // That text then fills the format string and gets a leading space; both
                    // formats use the default locale.
                    int i = (doubleValue2 % 1.0d > 0.0d ? 1 : (doubleValue2 % 1.0d == 0.0d ? 0 : -1));
                    Object[] copyOf = Arrays.copyOf(new Object[]{String.format(i == 0 ? "%.0f" : "%.2f", Arrays.copyOf(new Object[]{Double.valueOf(doubleValue2)}, 1))}, 1);
                    str = " ".concat(String.format((String) this.firstArg, copyOf));
                } else if (doubleValue > 0.0d && doubleValue2 == 0.0d) {
                    int i2 = (doubleValue % 1.0d > 0.0d ? 1 : (doubleValue % 1.0d == 0.0d ? 0 : -1));
                    Object[] copyOf2 = Arrays.copyOf(new Object[]{String.format(i2 == 0 ? "%.0f" : "%.2f", Arrays.copyOf(new Object[]{Double.valueOf(doubleValue)}, 1))}, 1);
                    str = " ".concat(String.format((String) this.secondArg, copyOf2));
                }
                return str;
            // Any non-zero mode lands here; showDetails runs before showOptions, and the result is
            // built with its last boolean argument set to false.
            default:
                VocSurveyTransactionData vocSurveyTransactionData = (VocSurveyTransactionData) obj;
                VocSurvey vocSurvey = (VocSurvey) obj2;
                Preconditions3.checkNotNullParameter(vocSurveyTransactionData, "transaction");
                Preconditions3.checkNotNullParameter(vocSurvey, "survey");
                VocSurveyResult vocSurveyResult = new VocSurveyResult((VocSurveySmiley) this.firstArg, vocSurveyTransactionData, vocSurvey, false);
                SurveyOptions smileySelection = new SurveyOptions((VocSurveySmiley) this.firstArg);
                SurveyViewModel surveyViewModel = (SurveyViewModel) this.secondArg;
                surveyViewModel.view.showDetails(vocSurveyResult);
                surveyViewModel.view.showOptions(smileySelection);
                return UnitValue.INSTANCE;
        }
    }
}
