/*
 * Holds the file storage repository and a fixed set of event streams for the data import screen.
 * Handlers post Unit values to these streams; ImportClickListener, for example, sets retryEvents
 * and then navigationEvents.
 */
package app.dataimport;

import androidx.lifecycle.ViewModel;

import app.achievements.FileStorage;
import app.livedata.EventLiveData;

public final class DataImportViewModel extends ViewModel{
/**
 * Each view model creates its own EventLiveData instances, so events posted to one view model
 * reach only observers of that instance. The repository is stored unchanged and every field is
 * final.
 */
public DataImportViewModel(final FileStorage repository){
        this.repository=repository;
        this.navigationEvents=new EventLiveData();
        this.signInEvents=new EventLiveData();
        this.importEvents=new EventLiveData();
        this.exportEvents=new EventLiveData();
        this.completeEvents=new EventLiveData();
        this.expiredEvents=new EventLiveData();
        this.networkErrorEvents=new EventLiveData();
        this.errorEvents=new EventLiveData();
        this.dialogEvents=new EventLiveData();
        this.resultEvents=new EventLiveData();
        this.retryEvents=new EventLiveData();
        }

public final FileStorage repository;
public final EventLiveData navigationEvents;
public final EventLiveData signInEvents;
public final EventLiveData importEvents;
public final EventLiveData exportEvents;
public final EventLiveData completeEvents;
public final EventLiveData expiredEvents;
public final EventLiveData networkErrorEvents;
public final EventLiveData errorEvents;
public final EventLiveData dialogEvents;
public final EventLiveData resultEvents;
public final EventLiveData retryEvents;
/**
 * Sent when the import-complete message is closed (DataImportMessageDialog): completedEvent
 * first, then finishedEvent.
 */
public final EventLiveData completedEvent = new EventLiveData();
public final EventLiveData finishedEvent = new EventLiveData();

}
