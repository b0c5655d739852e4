package belrizo.eyeball;

/**
 * {@link DialWheel} に表示する内容を指定します。 <br/>
 * 数値表示をする {@link DialKind#NUM}と画像切り替えをする {@link DialKind#PIC}からなります。
 * 
 */
enum DialKind {
    /**
     * NUM shows the value as a number; PIC shows one image segment per value.
     */
    NUM, PIC;
}
