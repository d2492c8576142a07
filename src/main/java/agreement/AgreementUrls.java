package agreement;

public class AgreementUrls {
    public static final String PRIVACY_POLICY = "http://agreements.example/apps/agreement/privacy.html";
    public static String privacyUrl;
    public static String userUrl;
}
