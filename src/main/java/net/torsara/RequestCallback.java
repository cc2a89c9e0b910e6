package net.torsara;

/**
 * Outcome of an enqueued call: its response, or the failure that ended it.
 */
public interface RequestCallback<T> {
    void onResponse(Call<T> call, Response<T> response);

    void onFailure(Call<T> call, Throwable t);
}
