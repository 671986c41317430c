// Stand-in: Play Core's Task (e = isSuccessful, d = getResult).
package z7;

public abstract class Task<ResultT> {
    public abstract boolean e();

    public abstract ResultT d();
}
