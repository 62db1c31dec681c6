<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>接口测试</title>
<link rel="stylesheet" href="/static/css/admin.css">
<style>fieldset{margin-bottom:12px}label{display:inline-block;margin:2px 8px 2px 0}
iframe{width:100%;height:70px;border:1px solid #ccc}textarea{width:95%}</style>
</head>
<body>
<h2>接口测试</h2>
<#-- One form per call; each shows the answer in its own frame below it. -->
<#macro call n action fields files="">
<fieldset>
<legend>${action}</legend>
<form method="post" action="${action}" target="out_${n}"<#if files?has_content> enctype="multipart/form-data"</#if>>
<#if files?has_content><label>${files} <input type="file" name="${files}" multiple></label></#if>
<#list fields?split(",") as fld><#if fld?has_content><#assign kv = fld?split("=")>
<label>${kv[0]} <input name="${kv[0]}" value="<#if kv?size gt 1>${kv[1]}</#if>"></label>
</#if></#list>
<#nested>
<button type="submit">提交</button>
</form>
<iframe name="out_${n}"></iframe>
</fieldset>
</#macro>
<@call n=1 action="/home/common/upload" fields="" files="fileData"/>
<@call n=2 action="/home/common/upload_kind_editor" fields="" files="imgFile"/>
<@call n=3 action="/app/get_house" fields="type=0,id,page=1,size=20"/>
<@call n=4 action="/app/get_furniture_list" fields="id,consumerName,phone,email,placeId,floorId,layerId,styleId,wechart_id,wechart_name,head_url"/>
<@call n=5 action="/app/get_intention_order" fields="intentionOrderId"/>
<@call n=6 action="/app/submit_order" fields="intentionOrderId,orderName,totalPrice">
<label style="display:block">content<br><textarea name="content" rows="3">[{"spaceId":1,"furnList":[{"furnId":1,"mId":1,"count":1}]}]</textarea></label>
</@call>
<@call n=7 action="/app/get_news" fields="newsId=n_2"/>
</body>
</html>
