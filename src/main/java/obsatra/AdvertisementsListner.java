package obsatra;

public interface AdvertisementsListner {

    public void advertisementsCallBack(int code);

    public void doRepaint();
}
