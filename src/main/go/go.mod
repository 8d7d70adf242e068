module bulletproofs

go 1.19
