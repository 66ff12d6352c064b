package misavan.kuaitinglingsheng;

/**
 * 定义一个接口
 */
public interface HGHMyInterface {
    /**
     * 声明一个未绑定参数的回调
     */
    public void sayYourName();

}
