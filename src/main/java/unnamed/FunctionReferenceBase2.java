/*
 * Abstract callable-reference base that passes the bound receiver, class, two strings and flags
 * unchanged to CallableReferenceBase.
 */
package unnamed;

public abstract class FunctionReferenceBase2 extends CallableReferenceBase implements ReflectedCallable {
    public FunctionReferenceBase2(Object _this_, Class cls, String str, String str2, int _flags_) {
        super(_this_, cls, str, str2, _flags_);
    }
}
