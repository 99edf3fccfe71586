# Re-applies the Koin bean mapping of pending/KOIN_MAPPING.md to src/main/java/androidx/lifecycle/r0_2.java
# (run from the repository root once r0_2 can come into the build; kept out of r0_2 meanwhile for the line budget).
import re
p='src/main/java/androidx/lifecycle/r0_2.java'
s=open(p).read()
L=s.split('\n')
CD={0:'app.prefs.SettingsPrefs',1:'app.prefs.SystemPrefs',2:'solver.SolverRegistryImpl',3:'app.pellazo.AnswerHistory',4:'app.navigation.PuzzleGenerator',5:'app.rules.MoveValidator',6:'app.rules.SyncRepository',7:'app.memory.CardResources',8:'app.crossing.RoadMapParser',9:'app.finddiff.IconResourceNames',10:'garnora.ui.RoundHolder',11:'app.game2.LanrovexRepository',12:'app.mirror.MirrorLogger',13:'app.money.PuzzleFactory',14:'music.ScoreLoader',15:'music.CollisionEvent',16:'app.welrebex.CrosswordBuilder',17:'app.ads.AdManager',18:'app.quiz2.QuestionFactory',19:'app.gardatec.GardaTecTables',20:'app.timer.TopMessageGenerator',21:'app.result.AssistantMessages',22:'app.sybefen.ObviViaAssistant',23:'notifications.LocalNotificationScheduler',24:'app.avoidance.SoundPlayer',25:'sound.SoundPlayer',26:'app.flows.StatePair',27:'app.anagram.CardStateHolder',28:'app.levels.LevelGenerator',29:'app.quiz.QuestionFactory'}
VMD={0:'app.zaldelor.ZaldeLorRepository',1:'app.tutorial5.TutorialViewModel',2:'app.history.enums.OrderViewModel',3:'app.anagram.GameViewModel',4:'app.levels.LevelViewModel',5:'app.quiz.GarnoraGameViewModel',6:'app.zaldelor.ZaldeLorViewModel',7:'app.memory.MemoryGameViewModel',8:'app.crossing.QuizViewModel',9:'app.avoidance.AvoidanceViewModel',10:'app.pellazo.PellaZoViewModel',11:'app.timer.HistoryViewModel',12:'app.finddiff.FindDiffViewModel',13:'garnora.ui.GarnoraViewModel',14:'app.game2.GameViewModel',15:'app.mirror.PlaybackViewModel',16:'app.money.BillingViewModel',17:'game.GameViewModel',18:'app.piano2.PianoGameViewModel',19:'app.music.MusicViewModel',20:'app.piano.SyncViewModel',21:'app.navigation.RoutePlanner',22:'app.update.AppUpdateViewModel',23:'app.welrebex.WordGameViewModel',24:'app.quiz2.WorkoutViewModel',25:'app.gardatec.GardaTecViewModel',26:'app.welravio.WelraVioViewModel',27:'app.result.GameViewModel',28:'app.resultgraph.ResultGraphViewModel',29:'app.sybefen.ObviViaResultViewModel'}
FD={0:'app.obvivia.ObviViaDetailViewModel',1:'app.settings.SettingViewModel',2:'app.route.viewmodel.RouteViewModel',3:'app.valvotro.ObviViaViewModel',4:'app.auth.DataExportViewModel',5:'app.dataimport.DataImportViewModel',6:'license.LicenseViewModel',7:'app.gamelist.GameListViewModel',8:'app.achievement.AchievementViewModel',9:'app.achievements2.AchievementDetailViewModel',10:'app.report3.CalendarViewModel',11:'app.report.ItemViewModel',12:'app.gamedetail.viewmodel.GameDetailViewModel'}
SD={0:'app.velnovik.dao.GameHistoryDao',1:'app.velnovik.dao.GameDaoHolder',2:'app.velnovik.dao.RecordDaoHolder',3:'app.velnovik.dao.StatsDaoHolder',4:'app.velnovik.dao.RecordDao',5:'app.achievements.GameHistoryRepository',6:'app.achievements.FileStorage',7:'app.prefs.UserBehaviourPrefs',8:'app.velnovik.dao.DatabaseProvider',9:'app.velnovik.dao.AnagramQuestionLoader',10:'app.velnovik.dao.LazyRegistry',11:'app.velnovik.dao.KanaDictionary',12:'app.achievements.AchievementRepository',13:'app.achievements.AnalyticsTracker',14:'app.achievements.AppConfigRepository',15:'app.achievements.VelnoVikRepository',16:'app.achievements.AssistantRepository',17:'app.device.DeviceEnvironment',18:'app.achievements.GameQueryDao',19:'app.migration.DataMigrator',20:'app.achievements.AchievementStats',21:'app.achievements.MonthRangeResolver',22:'app.prefs.PreferencesHolder',23:'app.achievements.SongGenerator',24:'app.prefs.AppConfigPrefs',25:'app.prefs.AssistantMessagePrefs',26:'app.prefs.ObviViaPrefs',27:'app.prefs.MirrorPrefs',28:'app.prefs.ReportPrefs',29:'app.prefs.ReviewPrefs'}
SDNAME={'DAILY_GAME_DAO':(0,'daoDefinition'),'ACHIEVEMENT_DAO':(1,'cacheDefinition'),'REVIEW_DAO':(2,'repositoryDefinition'),'STREAK_DAO':(3,'preferencesDefinition'),'PLAY_HISTORY_DAO':(4,'statisticsDefinition'),'STREAK_REPOSITORY':(5,'sessionDefinition'),'REVIEW_REPOSITORY':(6,'syncDefinition')}
# DatabaseDefinitions: index -> type the consumers ask for (the DAO class AppDatabase_Impl builds; GameDao and ObviViaHistoryDao by their interface)
DD={0:'okhttp3.OkHttpClient',1:'info.velreto.braintraining.data.localstorage.AppDatabase',2:'app.velnovik.dao.ItemDao',3:'app.velnovik.dao.AchievementDao',4:'app.velnovik.dao.VelnoVikDao',5:'app.velnovik.dao.VelnoVikDao2',6:'app.velnovik.dao.ObviViaHistoryDao',7:'app.velnovik.dao.ScoreDaoHolder',8:'kotlinx.serialization.json.Json',9:'app.velnovik.dao.GameDao3',10:'app.velnovik.dao.GameHistoryDao2',11:'app.velnovik.dao.PianoMusicDao',12:'app.velnovik.dao.ProgressDaoHolder',13:'app.velnovik.dao.ZalroLorHistoryDao',14:'app.velnovik.dao.GardaTecHistoryDao',15:'app.velnovik.dao.PianoHistoryDao',16:'app.velnovik.dao.LessonDaoHolder',17:'app.velnovik.dao.TrainingDao',18:'app.velnovik.dao.ClearDaoHolder',19:'app.velnovik.dao.ReminderDao',20:'app.velnovik.dao.GameDao',21:'app.velnovik.dao.HistoryDao',22:'app.velnovik.dao.HiraganaDaoHolder',23:'app.velnovik.dao.GameSettingDao',24:'app.velnovik.dao.ReviewDaoHolder',25:'app.velnovik.dao.GameNoteDao',26:'app.velnovik.dao.StatsDao',27:'app.velnovik.dao.WelraVioHistoryDao',28:'app.velnovik.dao.GameStatusDao',29:'app.velnovik.dao.GameRecordDao'}
DDNAME={'JSON':8,'NETWORK_CLIENT':0,'APP_DATABASE':1,'CALCULATION_DAO':28,'MIRROR_DAO':23,'MONEY_DAO':25,'LANROVEX_DAO':29,'ROAD_CROSSING_DAO':2,'SEEK_WORDS_DAO':16,'TOUCH_BLOCK_DAO':24,'DUAL_TASK_DAO':7,'AVOIDANCE_DAO':21,'TRAINING_DAO':17,
 'MEMORY_DAO':3,'QUIZ_DAO':4,'TIMER_DAO':5,'FIND_DIFF_DAO':6,'GARNORA_DAO':9,'COUNT_CUBE_DAO':10,'ANAGRAM_DAO':11,'SEQUENCE_DAO':12,'SHAPES_DAO':13,'COLORS_DAO':14,'FLASH_DAO':15,'ROUNDS_DAO':18,'LEVELS_DAO':19,'NUMBER_PLACE_DAO':20,'NAVIGATION_DAO':22,'RESULT_DAO':26,'TILE_DAO':27}
def ddfield(i): return {0:'fallbackRepository',1:'appDatabase'}.get(i,'databaseAccessor%d'%i)
changes=[]
imports=set(re.findall(r'import ([\w.]+);',open(p).read()))
def same(old,cls):
    if old==cls: return True
    return '.' not in old and cls.endswith('.'+old) and cls in imports
def setlit(j,cls):
    l=L[j]
    mm=re.search(r'getOrCreateKotlinClass\(([\w.]+)\.class\)',l)
    if mm and same(mm.group(1),cls): return
    n=re.sub(r'getOrCreateKotlinClass\([\w.]+\.class\)','getOrCreateKotlinClass(%s.class)'%cls,l)
    if n!=l: L[j]=n; changes.append(j+1)
for i,l in enumerate(L):
    m=re.search(r'= new (CoreDefinitions|ViewModelDefinition|FactoryDefinitions|RepositoryDefinitions)\((\d+)\);',l)
    if m:
        k,n=m.group(1),int(m.group(2))
        cls={'CoreDefinitions':CD,'ViewModelDefinition':VMD,'FactoryDefinitions':FD,'RepositoryDefinitions':SD}[k][n]
        if k=='FactoryDefinitions':
            L[i]=l.replace('FactoryDefinitions','ViewModelDefinitions'); changes.append(i+1)
        if k=='RepositoryDefinitions':
            L[i]=l.replace('RepositoryDefinitions','ServiceDefinitions'); changes.append(i+1)
        setlit(i+1,cls); continue
    m=re.search(r'RepositoryDefinitions (\w+) = RepositoryDefinitions\.(\w+);',l)
    if m:
        n,f=SDNAME[m.group(2)]
        L[i]=l.replace('RepositoryDefinitions %s = RepositoryDefinitions.%s;'%(m.group(1),m.group(2)),'ServiceDefinitions %s = ServiceDefinitions.%s;'%(m.group(1),f)); changes.append(i+1)
        setlit(i+1,SD[n]); continue
    m=re.search(r'DatabaseDefinitions (\w+) = DatabaseDefinitions\.([A-Z_]+);',l)
    if m:
        n=DDNAME[m.group(2)]
        L[i]=l.replace('DatabaseDefinitions.%s;'%m.group(2),'DatabaseDefinitions.%s;'%ddfield(n)); changes.append(i+1)
        setlit(i+1,DD[n]); continue
    m=re.search(r'LayoutMath\.declareFactory\(.*, (\d+)\);',l)
    if m:
        setlit(i+1,VMD[int(m.group(1))])
s='\n'.join(L)
s=s.replace('import di.FactoryDefinitions;\n','import app.di.ViewModelDefinitions;\n').replace('import di.RepositoryDefinitions;\n','import app.di.ServiceDefinitions;\n')
open(p,'w').write(s)
print(len(set(changes)),'lines')
