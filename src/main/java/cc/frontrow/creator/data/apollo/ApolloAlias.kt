package cc.frontrow.creator.data.apollo
