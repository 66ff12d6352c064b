/*
 * A serializable holder for one list entry; every field is a String with a plain getter and
 * setter. Which fields are set depends on the producer. History rows fill all eight, while the
 * download scan fills only secondfenlei, miaoshu, shijian and yinpin and leaves the rest null.
 */
package misavan.kuaitinglingsheng.serializable;

import java.io.Serializable;

/**
 * 一条铃声：名称、分类、图片、描述、大小/人数、日期和音频地址
 */
public class tingshulist implements Serializable {

    /**
     * A fixed value, so serialized instances stay readable after the class changes, as long as the
     * fields remain compatible.
     */
    private static final long serialVersionUID = 1L;

    private String content;
    private String threefenlei;
    private String tupian;
    private String secondfenlei;
    private String miaoshu;
    private String renshu;
    private String shijian;
    /**
     * The play source that PlayService hands to MediaPlayer. In the history table it is also the
     * unique key of a row.
     */
    private String yinpin;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getThreefenlei() {
        return threefenlei;
    }

    public void setThreefenlei(String threefenlei) {
        this.threefenlei = threefenlei;
    }

    public String getTupian() {
        return tupian;
    }

    public void setTupian(String tupian) {
        this.tupian = tupian;
    }

    public String getSecondfenlei() {
        return secondfenlei;
    }

    public void setSecondfenlei(String secondfenlei) {
        this.secondfenlei = secondfenlei;
    }

    public String getMiaoshu() {
        return miaoshu;
    }

    public void setMiaoshu(String miaoshu) {
        this.miaoshu = miaoshu;
    }

    public String getRenshu() {
        return renshu;
    }

    public void setRenshu(String renshu) {
        this.renshu = renshu;
    }

    public String getShijian() {
        return shijian;
    }

    public void setShijian(String shijian) {
        this.shijian = shijian;
    }

    public String getYinpin() {
        return yinpin;
    }

    public void setYinpin(String yinpin) {
        this.yinpin = yinpin;
    }
}
