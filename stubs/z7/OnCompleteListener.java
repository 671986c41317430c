// Stand-in: Play Core's OnCompleteListener.
package z7;

public interface OnCompleteListener<ResultT> {
    void onComplete(Task<ResultT> task);
}
