package unnamed;

/**
 * The feedback survey prompt the home shows: its title and the visit's date text (declared nowhere,
 * written from VocSurveyCallback, its caller).
 */
public final class RatingData {
    public final String title;
    public final String visitDate;

    public RatingData(String title, String visitDate) {
        this.title = title;
        this.visitDate = visitDate;
    }
}
