package config;

/**
 * PhotoApi.create reads BASE_URL, so set the property before the first API is made.
 */
public final class ApiConfig {
    public static final String API_KEY = "YOUR_PHOTO_API_KEY";
    /** Photos on one page of an album. */
    public static final double PAGE_SIZE = 10;
    /** The photo API's address; the photo.api.url system property points it elsewhere. */
    public static String BASE_URL = System.getProperty("photo.api.url", "https://photos.example.com/api/");
}
