// Stand-in for kotlinx.coroutines.JobSupport under its short name: the job a launch gives, seen as an l0.
package V4

import kotlinx.coroutines.Job

class r0_2(job: Job) : l0, Job by job
