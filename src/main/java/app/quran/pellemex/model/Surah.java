package app.quran.pellemex.model;

/**
 * One row of the sowar table.
 */
public class Surah {

    private final String id;
    private final String arabicName;
    private final String frenchName;
    private final String ayatCount;
    private final String type;

    public Surah(String id, String arabicName, String frenchName, String ayatCount, String type) {
        this.id = id;
        this.arabicName = arabicName;
        this.frenchName = frenchName;
        this.ayatCount = ayatCount;
        this.type = type;
    }

    /**
     * The number as text, so that it can go straight to setText.
     */
    public String getId() {
        return id;
    }

    public String getArabicName() {
        return arabicName;
    }

    public String getFrenchName() {
        return frenchName;
    }

    public String getAyatCount() {
        return ayatCount;
    }

    /**
     * meccan or medinan, the name of the raw resource that shows it.
     */
    public String getType() {
        return type;
    }
}
