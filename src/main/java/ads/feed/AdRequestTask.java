/*
 * Connects the asynchronous ad-service load back to the request that started it. A LoadTask
 * creates one of these as its callback helper. Each outcome first goes to the TaskHelper base and
 * is then forwarded to the owning BaseAdRequest: errors go through reportError and results through
 * dispatchResponse, using the context and listener stored in the LoadTask.
 */
package ads.feed;

import com.ellaza.ads.base.helper.TaskHelper;

import ad.core.AdError2;
import ad.session.AdResponse;
import ads.log.Logger;

public final class AdRequestTask extends TaskHelper<AdResponse, String> {

    public BaseAdRequest.LoadTask loadTask;


    public AdRequestTask(BaseAdRequest.LoadTask task) {
        this.loadTask = task;
    }

    @Override
    public final boolean onError(ErrorResult<String> errorResult) {
        Logger.debug("BSCADDTCH", "AdRequestTask onError enter , data = " + errorResult.getData());
        // The base result is returned unchanged, and the error code and message are repacked as an
        // AdError2 for the owner's posted failure path.
        boolean success = super.onError(errorResult);
        BaseAdRequest.LoadTask task = loadTask;
        task.owner.reportError(task.context, new AdError2(errorResult.getErrorCode(), errorResult.getErrorMessage()), loadTask.listener);
        return success;
    }

    @Override
    public final boolean onSuccess(SuccessResult<AdResponse> data) {
        boolean success = super.onSuccess(data);
        Logger.debug("BSCADDTCH", "AdRequestTask onSuccess enter , data = " + String.valueOf(data.getData()));
        final AdResponse response = data.getData();
        BaseAdRequest.LoadTask task = loadTask;
        task.owner.dispatchResponse(response, task.listener);
        return success;
    }
}
