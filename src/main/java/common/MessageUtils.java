package common;

public class MessageUtils {
    public static void showToast(String text) {
        message.MessageUtils.showToast(text);
    }
}
